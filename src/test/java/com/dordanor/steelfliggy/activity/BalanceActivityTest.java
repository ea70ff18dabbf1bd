package com.dordanor.steelfliggy.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BalanceActivityTest {

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheBalanceAndItsRecords() {
        TestSupport.backend().addBalance("1", "150");
        TestSupport.signIn();
        BalanceActivity a = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        // Waits for both the single row and the balance, which shows 150 as "150.00".
        TestSupport.waitFor(() -> list.getChildCount() == 1 && text(a.getWindow().getDecorView(), R.id.tvBalance).equals("150.00"));
        View row = list.getChildAt(0);
        assertEquals("充值", text(row, R.id.title));
        assertEquals("+150.00", text(row, R.id.money));
    }
}
