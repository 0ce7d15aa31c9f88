/*
 * Binds a list of languages to checkbox rows and tracks which of them are checked. setDatas turns
 * the languages that start out checked into an id list. The first time each of those rows is
 * drawn, getView consumes its id and moves that language into the checked list returned by
 * getCheckDatas. Checkbox clicks then add the row's language to that same list or remove it.
 */
package net.melbenix.drivier.modles.center.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemServiceLanguageBinding;
import net.melbenix.drivier.modles.center.modles.language;

public class ServiceLanguageAdapter extends BaseHomeAdapter<language> {

    /**
     * Current selection, shared by all rows; contains and remove rely on language's equals.
     */
    private List<language> checkDatasPosition = new ArrayList<>();
    public ServiceLanguageAdapter(Context mContext) {
        super(null, mContext);
    }

    public List<language> getCheckDatas(){
        return checkDatasPosition;
    }

    // Ids of the languages that start out checked
    private List<Integer> checkIds = new ArrayList<>();

    public void setDatas(List<language> checkDatas, List<language> datas) {
        // Replaces any earlier ids, but languages already in checkDatasPosition stay there.
        checkIds = getIds(checkDatas);
        setList(datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemServiceLanguageBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_service_language, null, false);
            convertView = binding.getRoot();
            // The binding is kept in the tag so recycled rows skip inflation.
            convertView.setTag(binding);
            AutoUtils.auto(convertView);
        } else {
            binding = (ItemServiceLanguageBinding) convertView.getTag();
        }
        final language serviceLanguage = mDatas.get(position);
        if (serviceLanguage != null) {
            binding.chkServiceLanguage.setText(serviceLanguage.getName());
            // The Integer cast makes remove drop the matching id value rather than the element at
            // that index. Each id is consumed once, so later redraws read the state from
            // checkDatasPosition.
            if (checkIds != null && checkIds.remove((Integer) serviceLanguage.getId())) {
                if (!checkDatasPosition.contains(serviceLanguage))
                    checkDatasPosition.add(serviceLanguage);
            }
            binding.chkServiceLanguage.setChecked(checkDatasPosition.contains(serviceLanguage));
            RxView.clicks(binding.chkServiceLanguage)
                    .subscribe(v -> {
                        // The box has already toggled when the click arrives, so isChecked gives
                        // the new state.
                        if (binding.chkServiceLanguage.isChecked()) {
                            if (!checkDatasPosition.contains(serviceLanguage))
                                checkDatasPosition.add(serviceLanguage);
                        } else {
                            checkDatasPosition.remove(serviceLanguage);
                        }
                    });
        }
        return convertView;
    }

    /**
     * A null list yields an empty id list.
     */
    public List<Integer> getIds(List<language> datas) {
        List<Integer> ids = new ArrayList<>();
        if (datas != null) {
            for (language l : datas) {
                ids.add(l.getId());
            }
        }
        return ids;
    }

}
