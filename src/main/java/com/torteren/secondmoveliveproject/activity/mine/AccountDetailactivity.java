package com.torteren.secondmoveliveproject.activity.mine;

import androidx.fragment.app.Fragment;

import com.torteren.secondmoveliveproject.activity.mine.fragment.GiftsRecordFragment;
import com.torteren.secondmoveliveproject.activity.mine.fragment.GoldRecordFragment;
import com.torteren.secondmoveliveproject.activity.mine.fragment.SendGiftsRecordFragment;

import java.util.Arrays;
import java.util.List;

/**
 * Wallet "明细" (MyWalletActivity's title button): gifts received and sent
 * (APP_chongzhi_liwulist leixing 1/2) and the gold ledger.
 */
public class AccountDetailactivity extends RecordTabsActivity {

    @Override
    protected String screenTitle() {
        return "账户明细";
    }

    @Override
    protected List<String> tabTitles() {
        return Arrays.asList("收到礼物", "送出礼物", "金币明细");
    }

    @Override
    protected List<Fragment> tabFragments() {
        return Arrays.asList(new GiftsRecordFragment(), new SendGiftsRecordFragment(), new GoldRecordFragment());
    }
}
