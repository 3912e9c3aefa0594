// Stands for org.koin.core.logger.Level (koin-core).
package sb;

public enum a_2 {
    DEBUG,
    INFO,
    ERROR,
    NONE
}
