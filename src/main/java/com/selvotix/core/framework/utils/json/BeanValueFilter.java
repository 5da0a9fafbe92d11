/*
 * Declares a single-method contract that maps one object value to a replacement value.
 */
package com.selvotix.core.framework.utils.json;

/**
 * @Description:bean值的过滤器
 */
public interface BeanValueFilter {
    Object process(Object value);
}
