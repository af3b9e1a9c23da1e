/*
 * Calls the recording endpoints of HomeApis on a background coroutine scope and reports each
 * outcome to RecordingViewModel by posting to its LiveData fields. Each public method launches one
 * coroutine, awaits a NetworkResponse, and maps Success to a success LiveData and ServerError,
 * NetworkError and UnknownError to a failure LiveData carrying a message string. A successful
 * transcription download goes further: the response body is copied into the public Downloads
 * directory under a name built from the title and format, with a numbered suffix when that name is
 * taken.
 */
package com.jalronex.vconsol.ui.home.recordings

import android.content.Context
import android.os.Environment
import android.util.Log
import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.HomeApis
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class RecordingsRepo(var viewModel: RecordingViewModel, var homeApis: HomeApis, var context: Context) {
    private val TAG = "RecordingsRepo"
    /**
     * Runs on Dispatchers.IO, so every result reaches the view model off the main thread, which is
     * why each method uses postValue instead of setValue.
     */
    var viewmodelScope = CoroutineScope(Dispatchers.IO)

    fun loadRecording() {
        viewmodelScope.launch {
            when (val response = homeApis.loadRecordings()) {
                is NetworkResponse.Success -> {
                    viewModel.recordingSuccessMutableLiveData.postValue(response.body)
                }
                is NetworkResponse.ServerError -> {
                    // The error body is nullable, so the posted message can be null when the
                    // server sent no parsable body.
                    viewModel.recordingFailureMutableLiveData.postValue(response.body?.message)
                }
                is NetworkResponse.NetworkError -> {
                    // A network error carries no server message, so the user sees a localized
                    // string resource instead.
                    viewModel.recordingFailureMutableLiveData.postValue(context.getString(R.string.please_check_your_internet_conection))
                }
                is NetworkResponse.UnknownError -> {
                    // Throwable.message can itself be null, so observers of the failure LiveData
                    // must handle a null string.
                    viewModel.recordingFailureMutableLiveData.postValue(response.error.message)
                }
            }
        }
    }
    /**
     * Posts to the same two LiveData fields as loadRecording, so an observer cannot tell which of
     * the two requests produced a value.
     */
    fun getHistoryRecording(conferenceID:String) {
        viewmodelScope.launch {
            when (val response = homeApis.getHistoryRecord(conferenceID)) {
                is NetworkResponse.Success -> {
                    viewModel.recordingSuccessMutableLiveData.postValue(response.body)
                }
                is NetworkResponse.ServerError -> {
                    viewModel.recordingFailureMutableLiveData.postValue(response.body?.message)
                }
                is NetworkResponse.NetworkError -> {
                    viewModel.recordingFailureMutableLiveData.postValue(context.getString(R.string.please_check_your_internet_conection))
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.recordingFailureMutableLiveData.postValue(response.error.message)
                }
            }
        }
    }

    fun deleteRecording(recordingId: String) {
        viewmodelScope.launch {
            when (val response = homeApis.deleteRecording(recordingId)) {
                is NetworkResponse.Success -> {
                    // Only success is signalled; the response body is not read.
                    viewModel.recordingDeleteSuccessMutableLiveData.postValue(true)
                }
                is NetworkResponse.ServerError -> {
                    viewModel.deleteApiFaliureMutableLiveData.postValue(response.body?.message)
                }
                is NetworkResponse.NetworkError -> {
                    viewModel.deleteApiFaliureMutableLiveData.postValue(context.getString(R.string.please_check_your_internet_conection))
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.deleteApiFaliureMutableLiveData.postValue(response.error.message)
                }
            }
        }
    }

    /**
     * Failures are posted to deleteApiFaliureMutableLiveData, the same field deleteRecording uses,
     * so one observer handles both kinds of error.
     */
    fun downloadTranscribeRecording(title: String, recordingId: String, format: String) {

        viewmodelScope.launch {
            when (val response = homeApis.downloadTranscribe(recordingId, format)) {
                is NetworkResponse.Success -> {
                    // Runs inside the IO coroutine, so the blocking file copy below does not touch
                    // the main thread.
                    downloadTranscription(response.body, recordingId, format, title)
                }
                is NetworkResponse.ServerError -> {
                    viewModel.deleteApiFaliureMutableLiveData.postValue(response.body?.message)
                }
                is NetworkResponse.NetworkError -> {
                    viewModel.deleteApiFaliureMutableLiveData.postValue(context.getString(R.string.please_check_your_internet_conection))
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.deleteApiFaliureMutableLiveData.postValue(response.error.message)
                }
            }
        }
    }

    private fun downloadTranscription(
        body: ResponseBody,
        recordingId: String,
        format: String,
        title: String
    ) {
        // The outer try catches IOException thrown by close() in the inner finally, which the
        // inner catch cannot reach.
        try {
            Log.d("DownloadImage", "Reading and writing file")
            var outputStream: FileOutputStream? = null
            var inputStream: InputStream? = null
            try {
                inputStream = body.byteStream()
                var file: File
                val dirs: File =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                // For title "Weekly" and format "pdf" this gives "Weekly_transcription.pdf".
                var name = title + "_" + "transcription" + "." + format
                // fileInDir throws IOException if the title makes the path leave Downloads; the
                // inner catch then logs it and nothing is written or posted.
                file = fileInDir(dirs, name)
                if (!dirs.exists()) {
                    dirs.mkdirs()
                }
                // If "Weekly_transcription.pdf" exists, the loop tries
                // "Weekly_(1)_transcription.pdf", then "(2)" and so on, stopping at the first free
                // name; FileOutputStream creates that file when it is opened.
                if (file.exists()) {
                    var index = 1;
                    //file name alrady exist in directory so change  file name for download that file
                    while (file.exists()) {
                        name = title + "_(" + index + ")" + "_" + "transcription" + "." + format
                        file = fileInDir(dirs, name)
                        ++index
                    }
                } else {
                    // FileOutputStream would also create the file, so this call only matters when
                    // the first name is free.
                    file.createNewFile()
                }
                outputStream = FileOutputStream(file)
                // Copies one byte per read() call until read() returns -1 at the end of the
                // stream.
                while (true) {
                    val data = inputStream.read()
                    if (data == -1) {
                        break
                    }
                    outputStream.write(data)
                }
                // Posted only after a full copy.
                viewModel.transcriptionDownloadMutableLiveData.postValue("Download completed")

            } catch (e: IOException) {
                // Only logged: no failure LiveData is posted, so observers get no message for a
                // failed write.
                Log.d("DownloadTranscription", e.toString())
            } finally {
                if (inputStream != null) {
                    inputStream.close()
                }
                if (outputStream != null) {
                    outputStream.close()
                }
                // If inputStream.close() throws, the output stream is not closed.
            }
        } catch (e: IOException) {
            Log.d("DownloadTranscription", e.toString())
        }
    }

    /**
     * Comparing canonical paths resolves ".." and symbolic links. For example, the name "../x.pdf"
     * resolves to a parent above dir, the parents differ, and an IOException is thrown before any
     * file is opened.
     */
    private fun fileInDir(dir: File, name: String): File {
        val file = File(dir, name)
        if (file.canonicalFile.parentFile != dir.canonicalFile) {
            throw IOException("Invalid file name: $name")
        }
        return file
    }

    /**
     * Writes the body to a fixed "transcription.csv" in Downloads, and FileOutputStream truncates
     * any existing file with that name. Returns true after a full copy, or false after an
     * IOException has been logged; the finally block closes both streams before true is returned.
     */
    private fun DownloadImage(body: ResponseBody): Boolean {
        try {
            Log.d("DownloadTranscription", "Reading and writing file")
            var outputStream: FileOutputStream? = null
            var inputStream: InputStream? = null
            try {
                inputStream = body.byteStream()
                outputStream = FileOutputStream(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                    ).toString() + File.separator + "transcription.csv"
                )
                while (true) {
                    val data = inputStream.read()
                    if (data == -1) {
                        break
                    }
                    outputStream.write(data)
                }

                // The finally block still runs and closes both streams before this value is
                // returned.
                return true
            } catch (e: IOException) {
                Log.d("DownloadTranscription", e.toString())
            } finally {
                if (inputStream != null) {
                    inputStream.close()
                }
                if (outputStream != null) {
                    outputStream.close()
                }
            }
        } catch (e: IOException) {
            Log.d("DownloadTranscription", e.toString())
        }
        return false
    }

    /**
     * Status results and status failures each have their own LiveData field, separate from the
     * recording list and from start-transcription results.
     */
    fun checkTranscriptionStatus(recordingId: String) {
        Log.d(TAG, "checkTranscriptionStatus: +++++++++++++++++++++++++++++++++")
        viewmodelScope.launch {
            when (val response = homeApis.checkTranscriptionStatus(recordingId)) {
                is NetworkResponse.Success -> {
                    viewModel.transcriptionStatusMutableLiveData.postValue(response.body)
                }
                is NetworkResponse.ServerError -> {
                    viewModel.transcriptionStatusApiFailureMutableLiveData.postValue(response.body?.message)
                }
                is NetworkResponse.NetworkError -> {
                    viewModel.transcriptionStatusApiFailureMutableLiveData.postValue(
                        context.getString(
                            R.string.please_check_your_internet_conection
                        )
                    )
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.transcriptionStatusApiFailureMutableLiveData.postValue(response.error.message)
                }
            }
        }
    }

    fun startTranscriptionStatus(recordingId: String) {
        Log.d(TAG, "api called+++++")
        viewmodelScope.launch {
            when (val response = homeApis.startTranscribe(recordingId)) {
                is NetworkResponse.Success -> {
                    // Writes the requested id into the response body, so observers of the shared
                    // LiveData know which recording the result refers to.
                    response.body.recordingId = recordingId
                    viewModel.startTranscriptionStatusMutableLiveData.postValue(response.body)
                }
                is NetworkResponse.ServerError -> {
                    // Start failures use their own LiveData field, so they do not mix with
                    // status-check failures.
                    viewModel.startTranscriptionStatusApiFailureMutableLiveData.postValue(response.body?.message)
                }
                is NetworkResponse.NetworkError -> {
                    viewModel.startTranscriptionStatusApiFailureMutableLiveData.postValue(
                        context.getString(
                            R.string.please_check_your_internet_conection
                        )
                    )
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.startTranscriptionStatusApiFailureMutableLiveData.postValue(response.error.message)
                }
            }
        }
    }
}
