// Stands for androidx.recyclerview.widget.RecyclerView.Adapter (a = getItemCount, b = onBindViewHolder,
// c = onCreateViewHolder with the RecyclerView as parent).
package e1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class e0_2 extends RecyclerView.Adapter<b1_2> {
    public abstract int a();

    public abstract void b(b1_2 viewHolder, int position);

    public abstract b1_2 c(RecyclerView parent);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(b1_2 viewHolder, int position) {
        b(viewHolder, position);
    }

    @Override
    public final b1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return c((RecyclerView) parent);
    }
}
