package au.com.sollatra.basemodule.util.dialog;

/**
 * Each callback receives the option as an int.
 */
public interface SelectionListener {
   void onOptionChanged(int option);

   void onOptionDismissed(int option);

   void onOptionSelected(int option);

   /** The gallery choice of a media source dialog (TagDialogFragment); other listeners ignore it. */
   default void onGalleryOptionSelected(int option) {
   }
}
