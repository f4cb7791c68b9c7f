/*
 * Input filter that keeps an inserted chunk only when every character is a digit, an ASCII letter,
 * one of the listed accented letters, a comma, a period or a space; any other character drops the
 * whole chunk.
 */
package au.com.sollatra.sellmodule.payment.ui.fieldview;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.Regex;

final class NameInputFilter implements InputFilter {
   public static final NameInputFilter INSTANCE=new NameInputFilter();
   NameInputFilter(){}
  @Override
  public CharSequence filter(CharSequence source ,int  start,int  end, Spanned spanned,int dstart,int dend){
       CharSequence rs = source;
       String empty = "";
      if(source.equals(empty))
         return rs;
      else {
          // Only the start..end range is tested and returned, so a paste such as "Ann!" is
          // rejected entirely rather than trimmed.
          String text = source.subSequence(start, end).toString();
          return new Regex("[0-9a-zA-Záéíóúüñç,. ]+").matches(text) ? source.subSequence(start, end) : empty;
      }
   }
}
