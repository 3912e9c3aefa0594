// Stands for kotlin.jvm.functions.Function2 (kotlin-stdlib), as the comparison a sort takes.
package sorting;

public interface SortFunction extends functions.ComparisonFunction {
}
