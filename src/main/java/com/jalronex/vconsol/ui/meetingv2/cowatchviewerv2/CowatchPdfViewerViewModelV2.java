/*
 * Drives the shared-PDF viewer by turning incoming cowatch events into calls on a TstPdfManager
 * and passing its results on through LiveData. initialize must be called first: it creates the
 * manager with this object as its RenderingResults listener and stores the fragment that close
 * actions dismiss. An "init" event loads the document only when its URL differs from the last one,
 * a "change" event does the same and then moves to the requested page, and "close" dismisses the
 * viewer. The manager reports back through pagePreview and localFilePath, which post to
 * bitmapPdfPage and pdfFileMutableLiveData.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.tstpdfviewer.RenderingResults;
import com.example.tstpdfviewer.TstPdfManager;
import com.jalronex.vconsol.databinding.FragmentCowatchPdfViewerV2Binding;
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel;

import java.io.File;

import javax.inject.Inject;

import vc.lib.entity.CowatchData;

public class CowatchPdfViewerViewModelV2 extends ViewModel implements RenderingResults {
    FragmentCowatchPdfViewerV2Binding binding;
    SfuMeetingViewModel meetingViewModel;
    private Context context;
    /**
     * Starts empty, so the first init loads any document whose URL is not the empty string;
     * afterwards it holds the last URL requested.
     */
    private String pdfFileUrl = "";
    private MutableLiveData<File> pdfFileMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Bitmap> bitmapPdfPage = new MutableLiveData<>();
    CowatchPdfViewerFragmentV2 fragment;
    TstPdfManager tstPdfManager;

    @Inject
    public CowatchPdfViewerViewModelV2() {
    }

    public String getPdfFileUrl() {
        return pdfFileUrl;
    }

    public void setPdfFileUrl(String pdfFileUrl) {
        this.pdfFileUrl = pdfFileUrl;
    }

    public MutableLiveData<File> getPdfFileMutableLiveData() {
        return pdfFileMutableLiveData;
    }

    public MutableLiveData<Bitmap> getBitmapPdfPage() {
        return bitmapPdfPage;
    }

    public Context getContext() {
        return context;
    }

    public TstPdfManager getTstPdfManager() {
        return tstPdfManager;
    }

    public void initialize(FragmentCowatchPdfViewerV2Binding binding, Context context, SfuMeetingViewModel meetingViewModel, CowatchPdfViewerFragmentV2 fragment) {
        this.binding = binding;
        this.meetingViewModel = meetingViewModel;
        this.context = context;
        this.fragment = fragment;
        // A new manager is built on every initialize call, bound to the context passed here and
        // reporting back to this object.
        this.tstPdfManager = new TstPdfManager(context, this);
    }

    // this function is used for initializing or loading pdf in the pdfrender library
    public void initializePdfRenderer(File pdfFile) {
        // A null file is skipped, and any exception from the renderer is printed and swallowed, so
        // the viewer stays open without a page instead of crashing.
        try {
            if (pdfFile != null) {
                tstPdfManager.initializePdfRenderer(pdfFile);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    // load the pdf at the given page when its url differs from the current one
    public void handleCowatchInit(CowatchData cowatchData) {
        // Matching the stored URL makes repeated init or change events for the same document skip
        // a second download.
        if (!getPdfFileUrl().equals(cowatchData.getPdf().getUrl())) {
            // The event's page is rounded and made zero-based before loading, e.g. 3.0 becomes
            // index 2.
            tstPdfManager.loadPdfFromUrl(cowatchData.getPdf().getUrl(), CowatchUtil.properPageNo(cowatchData.getPdf().getPage()));
            // The URL is recorded as soon as loadPdfFromUrl returns, so a later event with the
            // same URL counts as already loaded.
            setPdfFileUrl(cowatchData.getPdf().getUrl());
        }
    }

    // load the pdf if its url changed, then move to the given page
    public void handlePdfPageChange(CowatchData cowatchData) {

        // Running the init logic first means a change that names a new document loads it before
        // the page switch.
        handleCowatchInit(cowatchData);

        // changePage runs on every change event, loaded or not, with the same conversion, e.g.
        // page 1.0 maps to index 0.
        tstPdfManager.changePage(CowatchUtil.properPageNo(cowatchData.getPdf().getPage()));
    }

    // this is callback which is called when the pdf page is ready to show
    @Override
    public void pagePreview(Bitmap pageImage) {
        // postValue lets the renderer call back from a background thread; observers receive the
        // bitmap on the main thread.
        bitmapPdfPage.postValue(pageImage);
    }

    @Override
    public void localFilePath(File localFilePath) {
        // Posts the downloaded file's location for observers of getPdfFileMutableLiveData; a file
        // like this is what initializePdfRenderer takes.
        getPdfFileMutableLiveData().postValue(localFilePath);
    }

    public void handleCowatchData(CowatchData cowatchData) {

        String event = cowatchData.getEvent();

        // Events other than "init", "close" and "change" are ignored.
        switch (event) {

            case "init":
                handleCowatchInit(cowatchData);
                break;

            case "close":
                fragment.dismiss();
                break;

            case "change":
                handlePdfPageChange(cowatchData);
                break;
        }
    }

    /**
     * Page index, progress and page count reports are not used by this viewer.
     */
    @Override
    public void currentPageIndex(int pageIndex) {

    }

    @Override
    public void downloadingProgress(Integer... integers) {

    }

    @Override
    public void totalPageCount(int totalPageCount) {

    }

    public void handleCloseButtonAction() {
        // Only this path sets the manually-closed flag; a "close" event dismisses without touching
        // it.
        meetingViewModel.setCowatchViewerDialogManuallyClosed(true);
        fragment.dismiss();
    }
}
