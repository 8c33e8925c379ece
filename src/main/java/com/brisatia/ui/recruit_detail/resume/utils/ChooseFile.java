/*
 * Lets the user pick one document, copies it into app storage and returns the local path.
 * chooseFile launches the picker intent through ActivityResultUtils. An OK result that carries a
 * Uri goes to reduceChooseResult, which shows the progress indicator and hands the Uri to
 * UriToFileUtils for copying. Copy events are relayed to OnChooseImgResult, and finish hides the
 * progress indicator and delivers the collected paths.
 */
package com.brisatia.ui.recruit_detail.resume.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.brisatia.common.data.AppEventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseFile {
    public static void chooseFile(String[] mimeTypes, FragmentManager manager, OnChooseImgResult onChooseImgResult) {
        ActivityResultUtils.start(manager, getChooseFileIntent(mimeTypes), (resultCode, data) -> {
            // A cancelled or failed pick returns silently, so OnChooseImgResult gets no call at
            // all.
            if(resultCode != Activity.RESULT_OK) {
                return;
            }

            if (data != null && data.getData() != null) {
                //单选
                List<Uri> uriList = new ArrayList<>();
                uriList.add(data.getData());
                reduceChooseResult(uriList, onChooseImgResult);
            }
        });

    }

    public static Intent getChooseFileIntent(String[] mimeTypes) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The wildcard type leaves it to EXTRA_MIME_TYPES alone to narrow which documents the
        // picker shows.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        //单选
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        return intent;
    }

    private static void reduceChooseResult(List<Uri> results, OnChooseImgResult onChooseImgResult) {
        AppEventBus.showProgress();
        // startReduce is called before any copy starts, on the thread that delivered the activity
        // result.
        onChooseImgResult.startReduce(results.size());
        UriToFileUtils.reduceChooseUri(results, new UriToFileUtils.ReduceChooseUriListener() {
            // The list is prefilled with one empty string per Uri so set(index) works in whatever
            // order copies finish. An entry whose copy fails stays "" because onFail is not
            // overridden here, so one failed pick gives onResult([""]).
            List<String> data = new ArrayList<>(Collections.nCopies(results.size(), ""));
            @Override
            public void next(int index, UriToFileUtils.FileData filePath) {
                data.set(index, filePath.getFilePath());
                onChooseImgResult.next(index, filePath);
            }

            @Override
            public String getSavePath(String fileName) {
                // This is called from an executor thread, not the main thread, so the
                // implementation must not touch views.
                return onChooseImgResult.getSavePath(fileName);
            }

            @Override
            public void finish() {
                //全部处理完成后回调
                AppEventBus.hideProgress();
                onChooseImgResult.onResult(data);
            }
        });
    }


    public interface OnChooseImgResult {
        default void startReduce(int size) {
            //开始处理选中的uri
        }

        default void next(int index, UriToFileUtils.FileData data) {
            //处理完成一个
        }

        void onResult(List<String> data);

        String getSavePath(String fileName);
    }
}
