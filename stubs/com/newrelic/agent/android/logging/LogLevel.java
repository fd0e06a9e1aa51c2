// Stands in for New Relic's log levels (com.newrelic.agent.android.logging.LogLevel); Maven Central
// does not serve the agent.
package com.newrelic.agent.android.logging;

public enum LogLevel { NONE, ERROR, WARN, INFO, VERBOSE, DEBUG }
