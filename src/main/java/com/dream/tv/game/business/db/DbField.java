/*
 * Runtime-visible marker for record fields that map to table columns, giving the column's SQL
 * type, name, key and auto-increment flags, nullability and a default value string.
 */
package com.dream.tv.game.business.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @ClassName: DbField
 * @Description: 数据库表字段
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DbField {
    public static enum DataType {
        INTEGER, BIGINT, REAL, TEXT, BLOB
    }

    DataType type() default DataType.TEXT;

    String name() default "";

    boolean isPrimaryKey() default false;

    boolean isAutoIncrement() default false;

    boolean isNull() default true;

    String value() default "";
}
