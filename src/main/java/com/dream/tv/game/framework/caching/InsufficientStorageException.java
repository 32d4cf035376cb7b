package com.dream.tv.game.framework.caching;

/** The exception that is thrown when there is not enough storage for caching. */
public class InsufficientStorageException extends Exception {
    private static final long serialVersionUID = 1808505400731910220L;
}
