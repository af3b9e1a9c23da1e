/*
 * Takes an image picked through an Intent, prepares it as a file, uploads it for the meeting, and
 * starts or stops sharing it in the conference, reporting each stage through LiveData. initialize
 * must run first: it stores the context, binding, conference data and conference functions, and it
 * builds the repo with the injected meetingApis. processIntentData sets the file that uploadFile
 * sends. The repo is given this view model, and startShare keeps the upload response whose file
 * URL stopShare later uses.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchsharev2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalronex.vconsol.api.MeetingApis;
import com.jalronex.vconsol.databinding.FragmentCowatchImageShareV2Binding;
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData;
import com.jalronex.vconsol.ui.meetingv2.entity.FileUploadResponse;
import com.jalronex.vconsol.utils.FileUtils;
import com.jalronex.vconsol.utils.Utilities;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;

import vc.lib.core.interfaces.IConferenceFunctions;
import vc.lib.entity.CowatchImageData;

public class CowatchImageShareViewModelV2 extends ViewModel {
    Context context;
    File file;
    FileUploadResponse fileUploadResponse;
    ConferanceData conferanceData;
    FragmentCowatchImageShareV2Binding binding;
    /**
     * Filled by field injection after the constructor has run, so it is usable only from
     * initialize onward.
     */
    @Inject
    MeetingApis meetingApis;
    private MutableLiveData<Bitmap> bitmapImageMutableLiveData= new MutableLiveData<>();
    private MutableLiveData<Boolean> uploadSuccess= new MutableLiveData<>();
    private MutableLiveData<String> fileUploadFaliureLiveData= new MutableLiveData<>();
    /**
     * Starts at false, unlike the other LiveData fields, so observers see a not-sharing state
     * before any share begins.
     */
    private MutableLiveData<Boolean> cowatchShareStatus= new MutableLiveData<>(false);
    CowatchImageRepoV2 cowatchImageRepo;
    IConferenceFunctions iConferenceFunctions;
    CowatchFunctionalities cowatchFunctionalities;
    @Inject
    public CowatchImageShareViewModelV2() {

    }

    public MutableLiveData<Bitmap> getBitmapImageMutableLiveData() {
        return bitmapImageMutableLiveData;
    }

    public MutableLiveData<String> getFileUploadFaliureLiveData() {
        return fileUploadFaliureLiveData;
    }

    public MutableLiveData<Boolean> getCowatchShareStatus() {
        return cowatchShareStatus;
    }

    public MutableLiveData<Boolean> getUploadSuccess() {
        return uploadSuccess;
    }

    public void initialize(Context context, FragmentCowatchImageShareV2Binding binding,ConferanceData conferanceData,IConferenceFunctions iConferenceFunctions){
        this.context=context;
        this.binding=binding;
        this.conferanceData=conferanceData;
        this.iConferenceFunctions=iConferenceFunctions;
        // Built here rather than in the constructor because meetingApis is injected only after
        // construction.
        cowatchImageRepo =new CowatchImageRepoV2(this,meetingApis);
        cowatchFunctionalities=new CowatchFunctionalities(iConferenceFunctions);

    }
    public void processIntentData(Intent data) throws IOException {
        String  mimeType=  context.getContentResolver().getType(data.getData());
        // The MIME type comes from the content resolver for the picked URI; an unsupported type
        // ends the method with nothing posted.
        if(Utilities.isUnsupportedFileFormat(mimeType,context))
            return;
        // Copies the content into internal storage under "cowatch" so it can be size-checked and
        // decoded by path.
        String path= FileUtils.copyFileToInternalStorage(data.getData(), "cowatch",context);
        File file1 =new File(path);
        // Too large a copy ends the method before decoding, leaving file and the preview
        // unchanged.
        if(Utilities.isFileIsGreaterThan10mb(file1,context))
            return;
        // Decodes the copy and corrects its rotation; the rewritten file keeps the copy's name and
        // is what uploadFile sends.
        Bitmap bitmap= FileUtils.fixImageOrientation(file1, BitmapFactory.decodeFile(path));
        file= FileUtils.bitmapToFile(context,bitmap,file1.getName());
        // postValue allows calls off the main thread; only the latest value posted before delivery
        // reaches observers.
        getBitmapImageMutableLiveData().postValue(bitmap);
    }
    public void uploadFile(){
        // Needs processIntentData to have set file; the image goes under the form field "file" as
        // image/jpeg, with a bearer token and the meeting id.
        RequestBody fbody = RequestBody.create(file, MediaType.parse("image/jpeg"));
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), fbody);
        String  token= Utilities.prepareBearerToken(conferanceData.getToken());
        cowatchImageRepo.cowatchFileUplod(token,conferanceData.getMeetingId(),body);
    }
    public void startShare(FileUploadResponse fileUploadResponse){
        // Marks the upload as done before the share starts; the uploaded file URL is sent with
        // zoom 0, and the response is kept so that stopShare can name the same URL.
        uploadSuccess.postValue(true);
        this.fileUploadResponse=fileUploadResponse;
        CowatchImageData cowatchImageData =new CowatchImageData();
        cowatchImageData.setUrl(fileUploadResponse.getFile());
        cowatchImageData.setZoom(0d);
        CowatchFunctionalities cowatchFunctionalities=new CowatchFunctionalities(iConferenceFunctions);
        cowatchFunctionalities.startImageShare(cowatchImageData);
        getCowatchShareStatus().postValue(true);
    }
    /**
     * Stops the share of the URL that the upload stored; with nothing uploaded there is no share to
     * stop. Posting null clears the preview bitmap.
     */
    public void stopShare() throws JSONException {
        uploadSuccess.postValue(false);
        if (fileUploadResponse != null) {
            CowatchImageData cowatchImageData =new CowatchImageData();
            cowatchImageData.setUrl(fileUploadResponse.getFile());
            cowatchImageData.setZoom(0d);
            CowatchFunctionalities cowatchFunctionalities=new CowatchFunctionalities(iConferenceFunctions);
            cowatchFunctionalities.stopImageShare(cowatchImageData);
        }
        getCowatchShareStatus().postValue(false);
        bitmapImageMutableLiveData.postValue(null);

    }
}
