/*
 * Binds each announcement to a list row. A row shows the title, a size or downloaded label, and
 * the publish date reformatted by DateUtils.
 */
package com.brisatia.ui.detail_secondary.notice;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ShowCompanyAnnouncementResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.FilesUtils;

import java.io.File;

public class CompanyNoticeAdapter extends BaseQuickAdapter<ShowCompanyAnnouncementResponseBean.ListBean, CommonViewHolder> {

	public CompanyNoticeAdapter() {
		super(R.layout.company_notice_item);
	}

	@Override
	protected void convert(CommonViewHolder commonViewHolder, ShowCompanyAnnouncementResponseBean.ListBean bean) {
		commonViewHolder.setText(R.id.notice_name, bean.getTitle());

		// Builds the local file name from the file id, a fixed separator and the title, adding
		// .pdf unless the title already ends with it. For file id 7 and title Report this gives
		// 7pdf_idReport.pdf, and title Report.pdf gives the same name.
		String TEMP_FILE_NAME = bean.getFileid() + "pdf_id" + bean.getTitle();
		TEMP_FILE_NAME = TEMP_FILE_NAME + (TEMP_FILE_NAME.endsWith(".pdf") ? "" : ".pdf");
		File file = new File(FilesUtils.getFileUtils().getFileFilesDir(mContext), TEMP_FILE_NAME);
		// If a file of exactly this name exists in the app's file directory, the row shows a fixed
		// downloaded label instead of the server-reported size.
		if (!FilesUtils.getFileUtils().fileIsExists(file.getAbsolutePath())) {
			((TextView) commonViewHolder.getView(R.id.notice_size)).setText(bean.getSize());
		} else {
			((TextView) commonViewHolder.getView(R.id.notice_size)).setText("已下载");
		}

		((TextView) commonViewHolder.getView(R.id.notice_time)).setText(DateUtils.formatDashToPoint(bean.getPublishDate()));
	}
}
