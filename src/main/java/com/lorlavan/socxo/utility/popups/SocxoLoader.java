/*
 * A transparent, untitled dialog that shows the default_socxo_loader layout, and by default is not
 * dismissed by touches outside it.
 */
package com.lorlavan.socxo.utility.popups;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.socxo.socialarmy.R;

import java.util.Objects;

public class SocxoLoader extends Dialog {

    private TextView tvMessage;

    public void setMessage(String message) {
    }

    public SocxoLoader(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.default_socxo_loader);
        setCanceledOnTouchOutside(false);
    }

    /**
     * onCreate runs on the first show and resets this to false, so a call made before then is
     * overwritten; a null argument fails when it is unboxed.
     */
    public void setCancelableTouchOutside(Boolean cancelableTouchOutside){
        SocxoLoader.this.setCanceledOnTouchOutside(cancelableTouchOutside);
    }

}
