package com.torteren.secondmoveliveproject.activity.mine;

import androidx.fragment.app.Fragment;

import com.torteren.secondmoveliveproject.activity.mine.fragment.ConversionRecordFragment;
import com.torteren.secondmoveliveproject.activity.mine.fragment.ReactancerRecordFragment;

import java.util.Arrays;
import java.util.List;

/**
 * Wallet "钻石明细": diamond recharges and conversions of earnings into diamonds
 * (APP_chongzhi_caifulist leixing 1 / 3).
 */
public class DiamondListActivity extends RecordTabsActivity {

    @Override
    protected String screenTitle() {
        return "钻石明细";
    }

    @Override
    protected List<String> tabTitles() {
        return Arrays.asList("充值记录", "兑换记录");
    }

    @Override
    protected List<Fragment> tabFragments() {
        return Arrays.asList(new ReactancerRecordFragment(), new ConversionRecordFragment());
    }
}
