/*
 * Lets a meeting participant pick a PDF, preview it locally and share it with the conference.
 * processIntentData copies and checks the picked file, then publishes it through
 * pdfFileMutableLiveData. initializePdfRenderer loads a file into TstPdfManager, which reports
 * page count, page bitmaps and page index back through the RenderingResults callbacks; these are
 * forwarded into LiveData. uploadFile sends the PDF to the repo, which was given this instance
 * when it was built. startShare, onPageChange and stopShare broadcast the uploaded file's URL and
 * page through CowatchFunctionalities. initialize must run first, because it sets the context,
 * conference data and helpers that every other method reads.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchsharev2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.tstpdfviewer.RenderingResults;
import com.example.tstpdfviewer.TstPdfManager;
import com.jalronex.vconsol.api.MeetingApis;
import com.jalronex.vconsol.databinding.FragmentCowatchPdfShareV2Binding;
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData;
import com.jalronex.vconsol.ui.meetingv2.entity.FileUploadResponse;
import com.jalronex.vconsol.utils.FileUtils;
import com.jalronex.vconsol.utils.Utilities;

import java.io.File;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;

import vc.lib.core.interfaces.IConferenceFunctions;
import vc.lib.entity.CowatchDocData;

@HiltViewModel
public class CowatchPdfShareViewModelV2 extends ViewModel implements RenderingResults {

    /**
     * Set by the members injector right after construction, so it is available in initialize but
     * not inside the constructor.
     */
    @Inject
    MeetingApis meetingApis;
    Context context;
    ConferanceData conferanceData;
    FragmentCowatchPdfShareV2Binding binding;
    TstPdfManager tstPdfManager;
    File file;
    private int currentpage;
    private MutableLiveData<Bitmap> bitmapImageMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<File> pdfFileMutableLiveData = new MutableLiveData<>();
    /**
     * Holds a one-based page number, because currentPageIndex adds one to the renderer's
     * zero-based index.
     */
    public MutableLiveData<Integer> pdfCurrentPageNo = new MutableLiveData<>();
    private MutableLiveData<FileUploadResponse> fileUploadSuccessLiveData = new MutableLiveData<>();
    private MutableLiveData<String> fileUploadFaliureLiveData = new MutableLiveData<>();
    /**
     * Starts as false so that onPageChange reads a non-null value before any share has begun.
     */
    private MutableLiveData<Boolean> cowatchShareStatus = new MutableLiveData<>(false);
    private MutableLiveData<Integer> totalPageNumber = new MutableLiveData<>();
    private MutableLiveData<Boolean> uploadSuccess = new MutableLiveData<>();


    CowatchPdfRepoV2 cowatchPdfRepo;
    FileUploadResponse fileUploadResponse;
    CowatchFunctionalities cowatchFunctionalities;
    IConferenceFunctions iConferenceFunctions;
    @Inject
    public CowatchPdfShareViewModelV2() {

    }

    public TstPdfManager getTstPdfManager() {
        return tstPdfManager;
    }

    public MutableLiveData<Integer> getTotalPageNumber() {
        return totalPageNumber;
    }

    public MutableLiveData<Bitmap> getBitmapImageMutableLiveData() {
        return bitmapImageMutableLiveData;
    }


    public MutableLiveData<File> getPdfFileMutableLiveData() {
        return pdfFileMutableLiveData;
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

    /**
     * Must be called before any other method. The repo receives this instance together with the
     * injected meetingApis. TstPdfManager receives this instance as its RenderingResults listener,
     * so rendering results arrive in the callbacks below.
     */
    public void initialize(Context context, FragmentCowatchPdfShareV2Binding binding, ConferanceData conferanceData,
                           IConferenceFunctions iConferenceFunctions) {
        this.context = context;
        this.binding = binding;
        this.conferanceData = conferanceData;
        this.iConferenceFunctions = iConferenceFunctions;
        cowatchPdfRepo = new CowatchPdfRepoV2(this, meetingApis);
        tstPdfManager = new TstPdfManager(context, this);
        cowatchFunctionalities = new CowatchFunctionalities(iConferenceFunctions);
    }

    /**
     * Copies the intent's content into internal storage under "cowatch". It returns early if the
     * copy fails the password check or the size check in Utilities. The file field changes only
     * after both checks pass, so uploadFile works on the last accepted file.
     */
    public void processIntentData(Intent intent) {
        String filePath = FileUtils.copyFileToInternalStorage(intent.getData(), "cowatch", context);

        if (checkFileIsPasswordProtected(filePath)) return;
        if (Utilities.isFileIsGreaterThan10mb(new File(filePath), context)) return;

        file = new File(filePath);
        // postValue hands the value to observers on the main thread, so callers need not be on
        // that thread.
        getPdfFileMutableLiveData().postValue(file);
    }

    /**
     * Opens the file with PdfRenderer inside try-with-resources, so the descriptor and the
     * renderer are closed again at once; the empty body is deliberate. Any exception thrown while
     * opening sets the result to true and shows a toast. Otherwise the method returns false.
     */
    public Boolean checkFileIsPasswordProtected(String filePath) {
        Boolean isPasswordProtected = false;
        // Opening fails for encrypted documents
        try (ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.open(new File(filePath), ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer pdfRenderer = new PdfRenderer(parcelFileDescriptor)) {

        } catch (Exception e) {
            e.printStackTrace();
            isPasswordProtected = true;
            Toast.makeText(context, "File is password protected", Toast.LENGTH_SHORT).show();
        }
        return isPasswordProtected;
    }

    /**
     * Sends the file accepted by processIntentData as a multipart part named "file" with type
     * application/pdf. A bearer token built from the conference token and the meeting id go with
     * it. Requires initialize and processIntentData to have run.
     */
    public void uploadFile() {
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("application/pdf"));
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        String token = Utilities.prepareBearerToken(conferanceData.getToken());
        cowatchPdfRepo.cowatchFileUplod(token, conferanceData.getMeetingId(), body);
    }

    /**
     * A null file is ignored, and an exception from TstPdfManager is printed rather than thrown to
     * the caller.
     */
    public void initializePdfRenderer(File file) {
        if (file != null) {
            try {
                tstPdfManager.initializePdfRenderer(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Stores the upload response so that onPageChange and stopShare can reuse its file URL. It
     * then announces the share starting at page 1, with zoom 0 and an empty password. The status
     * posted last is what lets onPageChange forward pages.
     */
    public void startShare(FileUploadResponse fileUploadResponse) throws JSONException {
        uploadSuccess.postValue(true);
        this.fileUploadResponse = fileUploadResponse;
        CowatchDocData cowatchDocData = new CowatchDocData();
        cowatchDocData.setUrl(fileUploadResponse.getFile());
        cowatchDocData.setPage(1d);
        cowatchDocData.setPassword("");
        cowatchDocData.setZoom(0d);
        new CowatchFunctionalities(iConferenceFunctions).startPdfShare(cowatchDocData);
        getCowatchShareStatus().postValue(true);

    }

    /**
     * Sends a stop only if a share was started with an upload response. The share status, preview
     * bitmap and file LiveData are reset in every case, so observers return to an empty state.
     */
    public void stopShare() {
        uploadSuccess.postValue(false);
        if (fileUploadResponse != null) {
            CowatchDocData cowatchDocData = new CowatchDocData();
            cowatchDocData.setUrl(fileUploadResponse.getFile());
            cowatchDocData.setPassword("");
            cowatchDocData.setZoom(0d);
            new CowatchFunctionalities(iConferenceFunctions).stopPdfShare(cowatchDocData);
        }
        getCowatchShareStatus().postValue(false);
        bitmapImageMutableLiveData.postValue(null);
        pdfFileMutableLiveData.postValue(null);
    }

    /**
     * Forwards the page only while sharing is on. The page is sent as a double, so page 3 becomes
     * 3.0.
     */
    public void onPageChange(int pageno) {
        if (!getCowatchShareStatus().getValue())return;
        CowatchDocData cowatchDocData = new CowatchDocData();
        cowatchDocData.setUrl(fileUploadResponse.getFile());
        cowatchDocData.setPage((double) pageno);
        cowatchDocData.setPassword("");
        cowatchDocData.setZoom(0d);
        new CowatchFunctionalities(iConferenceFunctions).changePage(cowatchDocData);
    }


    @Override
    public void localFilePath(File pdfFile) {

    }

    @Override
    public void totalPageCount(int totalNo) {
        totalPageNumber.postValue(totalNo);
    }

    @Override
    public void pagePreview(Bitmap bitmap) {
        bitmapImageMutableLiveData.postValue(bitmap);
    }

    @Override
    public void currentPageIndex(int pageIndex) {
        // For example, index 0 from the renderer posts page 1.
        this.pdfCurrentPageNo.postValue(pageIndex + 1);
    }

    @Override
    public void downloadingProgress(Integer... values) {

    }
}
