/*
 * Publishes the intro screen's image ids through LiveData; init must run first, or
 * setIntroImageIds finds imageIds null.
 */
package com.britebex.app.desk.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class IntroScreenViewModel extends ViewModel {
    public MutableLiveData<int[]> imageIds;

    public void init() {
        imageIds = new MutableLiveData<>();
    }

    public void setIntroImageIds(int[] imageIds) {
        this.imageIds.setValue(imageIds);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
