/*
 * Base fragment that binds annotated views with ButterKnife once the view exists and releases
 * those bindings when the view is destroyed.
 */
package theme.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

abstract class ButterKnifeFragment extends Fragment {

    private Unbinder unbinder;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Unbinding comes before the superclass teardown; the null check covers a view destroyed
        // without a prior bind.
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);
    }
}
