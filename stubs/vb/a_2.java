// Stands for org.koin.core.qualifier.Qualifier (koin-core).
package vb;

import org.koin.core.qualifier.Qualifier;

public interface a_2 extends Qualifier {
}
