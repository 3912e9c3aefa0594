// Stands for org.koin.core.KoinApplication (koin-core): a is its Koin, b allowOverride (Koin's default, true).
package mb;

import org.koin.core.KoinApplication;

public final class a_2 {
    public final e7.x_2 a;
    public final boolean b;

    public a_2(KoinApplication koinApplication) {
        this.a = new e7.x_2(koinApplication.getKoin());
        this.b = true;
        v4.IpAddressProvider.koinApplication = this.a;
    }
}
