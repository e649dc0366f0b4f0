/*
 * Unchecked exception that carries only a message; BeanFactory throws it when asked for a type it
 * cannot supply.
 */
package com.garnonia.drp;

/**
 * 系统异常，不需要捕获
 */
public class AppException extends RuntimeException {

    public AppException(String msg) {
        super(msg);
    }
}
