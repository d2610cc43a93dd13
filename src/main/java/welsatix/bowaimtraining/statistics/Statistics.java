/*
 * Empty class that has no fields or methods.
 */
package welsatix.bowaimtraining.statistics;

public class Statistics {
}
