/*
 * Package-private contract with two setup hooks, one for view properties and one for data.
 */
package com.dream.tv.game.framework;

interface IUI {
    void initViewProperty();

    void initData();
}
