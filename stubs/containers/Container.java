// Stands for org.koin.core.Koin (koin-core), as the global context holds it.
package containers;

import org.koin.core.Koin;

public class Container extends service.PendingResult {
    public Container(Koin koin) {
        super(koin);
    }
}
