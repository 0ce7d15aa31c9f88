package net.melbenix.drivier.modles.acount.adapters;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import net.melbenix.drivier.AppTestBase;
import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.acount.CountryCodeActivity;

import static org.junit.Assert.assertEquals;

/**
 * The area-code list's letter index (SortAdapter under CountryCodeActivity, with the stand-in
 * back end's codes: A H M R T X Y Z Z Z Z once sorted).
 */
public class SortAdapterTest extends AppTestBase {

    @Test
    public void letterJumpsToFirstRowOfItsLetterAndHeadersFollowTheShownList() {
        CountryCodeActivity activity = start(CountryCodeActivity.class, new Intent());
        ListView list = activity.findViewById(R.id.lv_country);
        idleUntil(() -> list.getAdapter().getCount() == 11, 10000);
        SortAdapter adapter = (SortAdapter) list.getAdapter();

        assertEquals(3, adapter.getPositionForSection('R'));
        assertEquals(7, adapter.getPositionForSection('Z'));   // first of four, not the last
        assertEquals(7, adapter.getPositionForSection('z'));
        assertEquals(-1, adapter.getPositionForSection('B'));  // the side bar leaves the list alone
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7), new ArrayList<>(adapter.getMapTitle().keySet()));
        assertEquals(View.VISIBLE, adapter.getView(7, null, list).findViewById(R.id.txt_cata).getVisibility());
        assertEquals(View.GONE, adapter.getView(8, null, list).findViewById(R.id.txt_cata).getVisibility());

        ((EditText) activity.findViewById(R.id.edit_country)).setText("中国");
        idle();
        assertEquals(4, adapter.getCount());
        assertEquals(0, adapter.getPositionForSection('Z'));
        assertEquals(Arrays.asList(0), new ArrayList<>(adapter.getMapTitle().keySet()));
    }
}
