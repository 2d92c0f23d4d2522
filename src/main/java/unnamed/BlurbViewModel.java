/*
 * Exposes blurb data to the UI by forwarding every call to one BlurbRepository built from the
 * application. The two LiveData streams, all blurbs and selected blurbs, are fetched once in the
 * constructor and the same objects are returned on each get, so any updates the repository posts
 * to them reach observers. Fetch calls pass their filters and callback straight through, and
 * writes such as update, clear and delete go to the repository without returning a result.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.lorlavan.coremodule.Callbacks.BlurbCallback;
import com.lorlavan.coremodule.Callbacks.PinnedBlurbsCallback;
import com.lorlavan.coremodule.CoreDb.BlurbRepository;
import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;
import com.lorlavan.coremodule.ResponseModel.Blurb.SocialMediaPost;

import java.util.List;

public class BlurbViewModel extends AndroidViewModel {

    private LiveData<List<Blurb>> blurbs;
    private LiveData<List<Blurb>> selectedBlurbs;
    private BlurbRepository repository;

    public BlurbViewModel(Application application) {
        super(application);
        repository = new BlurbRepository(application);
        // Captured once here; getBlurbs never re-queries, so the repository must keep this
        // LiveData current.
        blurbs = repository.getAllBlurbs();
        selectedBlurbs = repository.getSelectedBlurbs();
    }

    public void clearSelectedBlurbs(){
        repository.clearSelectedBlurbs();
    }

    public void deleteAllBlurbs(){
        repository.deleteAll();
    }


    public LiveData<List<Blurb>> getBlurbs(){
        return this.blurbs;
    }

    public void fetchBlurbs(String userId, String order, String query, boolean currentCompanyContent, int page, int limit, int status, Integer source, String startTime, String endTime, boolean categories, boolean reset, final BlurbCallback callback){
        repository.callGetBlurbsAPI(userId,order,query,currentCompanyContent,page,limit,status,source,startTime,endTime,categories,reset,callback);
    }

    public void fetchPinnedBlurbs(String tag,PinnedBlurbsCallback callback){
        repository.callGetPinnedBlurbsAPI(tag,callback);
    }

    public LiveData<List<Blurb>> getSelectedBlurbs(){
        return selectedBlurbs;
    }

    public void updateBlurb(Blurb blurb){
        repository.update(blurb);
    }

    public void updateSocialMediaPosts(String blurbId, List<SocialMediaPost> socialMediaPosts){
        repository.updateSocialMediaPosts(blurbId,socialMediaPosts);
    }


}
