// Stands in for OtpView's completion listener (com.mukeshsolanki.OnOtpCompletionListener); the
// OtpView library is not served by Maven Central.
package com.mukeshsolanki;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
