// The completion listener of the first-run token deletion: nothing to do once it completes
package e7;

import n5.n_2;
import n5.q_2;

public final class k_2 implements n_2.Listener {
    @Override
    public void onComplete(q_2 task) {
    }
}
