/*
 * Builds LoggerManager objects for Dagger by asking a stored LogRepository provider for a
 * repository on each get call and passing it to the LoggerManager constructor through newInstance.
 */
package com.jalverex.housekeeping.business;

import com.jalverex.housekeeping.business.repositories.LogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoggerManager_Factory implements Factory<LoggerManager> {
  private final Provider<LogRepository> logRepositoryProvider;

  /**
   * Private, so create is the only way to obtain this factory.
   */
  private LoggerManager_Factory(Provider<LogRepository> logRepositoryProvider) {
    this.logRepositoryProvider = logRepositoryProvider;
  }

  @Override
  public LoggerManager get() {
    return newInstance(logRepositoryProvider.get());
  }

  public static LoggerManager_Factory create(Provider<LogRepository> logRepositoryProvider) {
    return new LoggerManager_Factory(logRepositoryProvider);
  }

  public static LoggerManager newInstance(LogRepository logRepository) {
    return new LoggerManager(logRepository);
  }
}
