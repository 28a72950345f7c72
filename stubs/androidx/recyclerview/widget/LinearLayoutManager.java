// Stand-in for AndroidX LinearLayoutManager (RecyclerView shows its items as a vertical list).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
