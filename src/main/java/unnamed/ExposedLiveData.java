package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Public overrides that only delegate, so any caller can invoke k and m.
 */
public class ExposedLiveData<T> extends LiveData<T> {

    @Override
    public void k(T value) {
        super.k(value);
    }

    @Override
    public void m(T value){
        super.m(value);
    }
}
