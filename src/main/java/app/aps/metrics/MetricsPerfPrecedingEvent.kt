/*
 * Declares the preceding timing event as a MetricsPerfBase with no own fields.
 */
package app.aps.metrics

class MetricsPerfPrecedingEvent protected constructor() : MetricsPerfBase();
