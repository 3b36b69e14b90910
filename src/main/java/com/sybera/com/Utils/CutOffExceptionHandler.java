package com.sybera.com.Utils;

/**
 * 异常拦截处理器接口
 * 用于拦截全局异常，防止应用崩溃
 */
public interface CutOffExceptionHandler {
    
    /**
     * 当发生异常时调用此方法
     * @param thread 发生异常的线程
     * @param throwable 异常对象
     * @return true表示已处理，false表示继续传递
     */
    boolean onCutOffException(Thread thread, Throwable throwable);
}
