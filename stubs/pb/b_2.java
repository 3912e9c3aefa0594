// Stands for org.koin.core.definition.Kind (koin-core).
package pb;

public enum b_2 {
    Singleton,
    Factory
}
