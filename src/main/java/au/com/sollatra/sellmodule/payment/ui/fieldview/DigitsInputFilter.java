/*
 * Input filter that keeps an inserted chunk only when all of it is digits, and drops the whole
 * chunk otherwise; empty chunks, such as those from deletions, pass unchanged.
 */
package au.com.sollatra.sellmodule.payment.ui.fieldview;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.Regex;

final class DigitsInputFilter implements InputFilter {
   public static final DigitsInputFilter INSTANCE=new DigitsInputFilter();
    DigitsInputFilter(){}
    @Override
    public CharSequence filter(CharSequence source , int  start, int end,Spanned spanned, int dstart, int dend){
        CharSequence rs = source;
        String empty = "";
        if(source.equals(empty))
         return rs;
        else {
            String text = source.toString();
            // Tests the entire source rather than only start..end, and returns the source itself
            // to keep the insertion.
            return new Regex("[0-9]+").matches(text) ? source : empty;
        }
    }

}
