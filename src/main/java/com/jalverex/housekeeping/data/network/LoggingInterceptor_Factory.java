/*
 * Supplies LoggingInterceptor objects by fetching a LoggerManager from its provider on each get
 * call and wrapping it in a new interceptor; nothing is cached here.
 */
package com.jalverex.housekeeping.data.network;

import com.jalverex.housekeeping.business.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoggingInterceptor_Factory implements Factory<LoggingInterceptor> {
  private final Provider<LoggerManager> loggerManagerProvider;

  private LoggingInterceptor_Factory(Provider<LoggerManager> loggerManagerProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public LoggingInterceptor get() {
    return newInstance(loggerManagerProvider.get());
  }

  public static LoggingInterceptor_Factory create(
      Provider<LoggerManager> loggerManagerProvider) {
    return new LoggingInterceptor_Factory(loggerManagerProvider);
  }

  /**
   * Lets a caller that already owns a LoggerManager build the interceptor directly, without a
   * provider.
   */
  public static LoggingInterceptor newInstance(LoggerManager loggerManager) {
    return new LoggingInterceptor(loggerManager);
  }
}
