/*
 * LiveData subclass that makes the protected postValue and setValue public, so any holder can push
 * values.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public class ExposedLiveData<T> extends LiveData<T> {

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value){
        super.setValue(value);
    }
}
