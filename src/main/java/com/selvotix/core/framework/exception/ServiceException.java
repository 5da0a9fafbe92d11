/*
 * Unchecked wrapper so checked failures can propagate with their cause.
 */
package com.selvotix.core.framework.exception;

/**
 * 服务异常
 */
public class ServiceException extends RuntimeException {

    public ServiceException(Throwable cause) {
        super(cause);
    }
}
