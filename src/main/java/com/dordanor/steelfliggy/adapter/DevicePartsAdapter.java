/*
 * Creates the device parts row layout for each entry, but fills nothing in because convert is
 * empty. The list starts with no data.
 */
package com.dordanor.steelfliggy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordanor.steelfliggy.R;
import com.dordanor.steelfliggy.entity.DevicePartsEntity;

public class DevicePartsAdapter extends BaseQuickAdapter<DevicePartsEntity, BaseViewHolder> {
    public DevicePartsAdapter() {
        super(R.layout.adapter_device_parets, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DevicePartsEntity item) {

    }
}
