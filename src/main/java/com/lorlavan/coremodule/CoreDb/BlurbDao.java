/*
 * Declares the reads and writes BlurbRepository runs against stored Blurb rows, including a
 * social-media-post update keyed by userBlurbId and two LiveData reads.
 */
package com.lorlavan.coremodule.CoreDb;

import androidx.lifecycle.LiveData;

import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;
import com.lorlavan.coremodule.ResponseModel.Blurb.SocialMediaPost;

import java.util.List;

/**
 * Interface for Blurb data access object.
 */
public interface BlurbDao {
    void insert(Blurb blurb);

    void insertAll(List<Blurb> blurbs);

    void delete(Blurb blurb);

    void deleteAllBlurbs();

    void updateAll(List<Blurb> blurbs);

    void update(Blurb blurb);

    void updateSocialMediaPost(String userBlurbId, List<SocialMediaPost> socialMediaPost);

    /**
     * BlurbRepository calls this once in its constructor and hands the same LiveData to every
     * caller.
     */
    LiveData<List<Blurb>> getAllBlurbs();

    LiveData<Blurb> getBlurbByBlurbId(int blurbId);

}
