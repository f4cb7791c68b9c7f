/*
 * ViewModel that data binding can observe. Bound views register callbacks in the registry.
 * Subclasses call notifyChange or notifyPropertyChanged after updating state so those views
 * refresh.
 */
package au.com.sollatra.basemodule.util;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

/**
 * Base class implementing Observable necessary to be able to use the {@code Bindable} annotation variables to
 * databinding.
 */

public class ObservableViewModel extends ViewModel implements Observable {
    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();

    @Override
    public void addOnPropertyChangedCallback(final OnPropertyChangedCallback callback) {
        this.callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(final OnPropertyChangedCallback callback) {
        this.callbacks.remove(callback);
    }

    public final void notifyChange() {
        // Field id 0 is data binding's id for all properties, so every bound expression on this
        // model is re-evaluated.
        this.callbacks.notifyCallbacks(this, 0, null);
    }

    public final void notifyPropertyChanged(final int fieldId) {
        this.callbacks.notifyCallbacks(this, fieldId, null);
    }
}
