package cn.com.evlero.lib.myframework.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Base of the tab and list fragments. Subclasses inflate rootView in onCreateView; initView() runs
 * from onViewCreated, so a subclass that calls super.onViewCreated first finds its views set up.
 */
public abstract class MyBaseFragment extends Fragment {

    protected View rootView;

    /**
     * Sets up the views of rootView. Called once per created view.
     */
    public abstract void initView();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
