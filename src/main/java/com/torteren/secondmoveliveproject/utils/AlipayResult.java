/*
 * Pulls the three fields of an Alipay pay answer out of its result map so callers can check
 * resultStatus.
 */
package com.torteren.secondmoveliveproject.utils;

import android.text.TextUtils;

import java.util.Map;

/**
 * The answer of Alipay's PayTask.payV2: resultStatus ("9000" paid, "8000" / "6004" pending,
 * "6001" cancelled, "4000" failed, ...), result (the signed result text) and memo.
 */
public class AlipayResult {

    private String resultStatus;
    private String result;
    private String memo;

    /**
     * Keys are matched exactly and other keys are ignored; a null map or a missing key leaves that
     * field null.
     */
    public AlipayResult(Map<String, String> rawResult) {
        if (rawResult == null) return;
        for (Map.Entry<String, String> e : rawResult.entrySet()) {
            if (TextUtils.equals(e.getKey(), "resultStatus")) resultStatus = e.getValue();
            else if (TextUtils.equals(e.getKey(), "result")) result = e.getValue();
            else if (TextUtils.equals(e.getKey(), "memo")) memo = e.getValue();
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        // memo has no getter and shows up only here.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
