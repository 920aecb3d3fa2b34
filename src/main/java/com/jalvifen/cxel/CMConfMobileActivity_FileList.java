/*
 * Lists the meeting's shared files (and, when the meeting offers it, original files), previews
 * their pages, and uploads new files. onCreate picks one of two layouts and binds both to maps
 * owned by CMConfViewModel. It registers for FILE_UPDATED and FILE_IMAGE_DOWNLOAD, which
 * onUpdateState uses to grow and fill the page list of the file opened by showPreview
 * (m_CurrentPreview). Uploads start when showMenu records the target list in bOriginalFile; then
 * the album, camera or folder picker returns through onActivityResult to UploadConfFile, which
 * puts the bridge's result into the matching map.
 */
package com.jalvifen.cxel;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvifen.cxel.databinding.CmconfmobileMenuFileBinding;
import com.jalvifen.cxel.util.CMUtils;
import com.jalvifen.cxel.util.FileExplorer;
import com.jalvifen.cxl.CXLBridgeAPI;
import com.jalvifen.cxl.CXLBridgeData;
import com.jalvifen.cxl.CXLEventManager;
import com.jalvifen.cxl.CXLEventManager.CXL_EVENT;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPStringArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class CMConfMobileActivity_FileList extends CMConfMobileBase2Activity
{

    /**
     * Only one of these two bindings is inflated in onCreate, so the other stays null for the life
     * of the activity.
     */
    public FilelistBinding binding;
    public FilelistOriginaltBinding originalbinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any layout or event handler runs because showPreview, initPreview and
        // onUpdateState all read and write this list.
        list = new ArrayList<>();
        // A meeting that offers file sharing gets the layout with a separate original-file
        // section; otherwise only the shared list is shown.
        if(CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isOfferToFileSharing())
            onInitFileListOriginal();
        else
            onInitFileListNormal();
        keepScreen(true);
        // After these calls, onUpdateState receives file events for this activity, including those
        // for files that are not being previewed.
        CXLEventManager.addEventHandler(this, CXL_EVENT.FILE_IMAGE_DOWNLOAD);
        CXLEventManager.addEventHandler(this, CXL_EVENT.FILE_UPDATED);

    }


    /**
     * Set by showMenu and read in onActivityResult to send an upload to the original map (true) or
     * the shared map (false); it is false until showMenu runs.
     */
    public boolean bOriginalFile;
    public void onInitFileListOriginal()
    {
        originalbinding = FilelistOriginaltBinding.inflate(getLayoutInflater());
        View view = originalbinding.getRoot();
        setContentView(view);
        setFullScreen(true);
        setStatusBarFontStyle(StatusBarFontStyle.BLACK);
        setStatusBarTintColor(Color.WHITE);
        originalbinding.setActivity(this);
        originalbinding.setInfos(CMConfViewModel.getViewModel().m_MapConfFileList);
        originalbinding.setOrginfos(CMConfViewModel.getViewModel().m_MapOriginalFileList);
        // Both adapters wrap the view model's maps directly, so entries that UploadConfFile puts
        // into those maps are the data these lists show.
        m_ConfFileListadt = new ConfFileListAdapter(CMConfViewModel.getViewModel().m_MapConfFileList, this);
        m_ConfFileOriginalListadt  = new ConfFileListAdapter(CMConfViewModel.getViewModel().m_MapOriginalFileList, this);
        originalbinding.listFileOriginal.setAdapter(m_ConfFileOriginalListadt);
        originalbinding.listFileShared.setAdapter(m_ConfFileListadt);
        originalbinding.setCommand(CMConfCommand.getCommand());
        // Hides the shared-file section when the meeting does not offer document sharing.
        if(!CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isOfferToSharingDocument())
            originalbinding.layoutFileShare.setVisibility(View.GONE);

        // Only presenters and admins see the handouts section.
        if(!CMConfViewModel.getViewModel().getMyUserinfo().IsPresenterorAdmin())
            originalbinding.layoutHandouts.setVisibility(View.GONE);

        // A listener never sees the shared-file section, whatever the meeting option.
        if(CXLBridgeAPI.isListener())
        {
            originalbinding.layoutFileShare.setVisibility(View.GONE);
        }
    }
    /**
     * Both init paths assign m_ConfFileListadt; m_ConfFileOriginalListadt is only set on the
     * original-file path.
     */
    private ConfFileListAdapter m_ConfFileListadt;
    private ConfFileListAdapter m_ConfFileOriginalListadt;
    public void onInitFileListNormal()
    {
        binding = FilelistBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setFullScreen(true);
        setStatusBarFontStyle(StatusBarFontStyle.BLACK);
        setStatusBarTintColor(Color.WHITE);
        binding.setActivity(this);
        binding.setInfos(CMConfViewModel.getViewModel().m_MapConfFileList);
        m_ConfFileListadt  = new ConfFileListAdapter(CMConfViewModel.getViewModel().m_MapConfFileList, this);
        if(!CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isOfferToSharingDocument())
            binding.layoutFileShare.setVisibility(View.GONE);
        binding.listAttendee.setAdapter(m_ConfFileListadt);
        binding.setCommand(CMConfCommand.getCommand());
    }


    /**
     * The file shown in the preview popup, set by showPreview; events whose strIndex differs from
     * it are ignored.
     */
    private CXLWrapData.ConfFileInfo m_CurrentPreview;
    public void onUpdateState(int state_code, Object obj)
    {
        if(state_code == CXL_EVENT.FILE_UPDATED)
        {
            CXLWrapData.ConfFileInfo info = new CXLWrapData.ConfFileInfo((CXLBridgeData.ICXLMsgData_ConfFileInfo) obj);
            // Updates to original files never affect the preview page list.
            if(info.bOriginal == true)
                return;

            if(m_CurrentPreview != null && m_CurrentPreview.strIndex.equals(info.strIndex)) {
                // Adds one blank page per update until the list reaches nTotalPageNum; with 3
                // pages and a list of 1, two more updates grow it to 3.
                // The event can arrive off the UI thread, so the list, adapter and page count
                // label are updated via runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (list.size() < info.nTotalPageNum) {
                            list.add(new PreviewInfo());
                            if(m_ListAdapter != null) {
                                m_ListAdapter.notifyItemInserted(list.size() - 1);
                            }
                            if(menubinding != null) {
                                menubinding.tbTotal.setText(String.valueOf(list.size()));
                            }
                        }
                    }
                });
            }
        }else if(state_code == CXL_EVENT.FILE_IMAGE_DOWNLOAD)
        {

            // Image event for one page; it is applied only when it belongs to the file being
            // previewed.
            CXLBridgeData.ICXLMsgData_eventConfFileImageInfo info = (CXLBridgeData.ICXLMsgData_eventConfFileImageInfo)obj;
            if(m_CurrentPreview != null && m_CurrentPreview.strIndex.equals(info.strIndex))
            {
                // Page numbers from the event are 1-based and adapter positions 0-based, so nPage
                // 3 fills position 2.
                m_ListAdapter.setImage( info.nPage - 1, info.imageData);
            }
        }
    }

    public void OnShareFile(CXLWrapData.ConfFileInfo confFileInfo)
    {
        // Asks the bridge to share the file and then closes this list screen.
        CXLBridgeAPI.sharingConfFile(confFileInfo.strIndex);
        finish();
    }
    public void OnDownLoadOriginalFile(CXLWrapData.ConfFileInfo confFileInfo)
    {
        CXLBridgeAPI.downloadOriginalFile(confFileInfo.strIndex);
    }

    private PreviewListAdapter m_ListAdapter;
    PreviewlistBinding menubinding;
    /**
     * Opens a popup with a horizontal page list for one file: initPreview creates placeholders and
     * requests the first page, and later pages are requested as the user swipes.
     */
    public void showPreview(CXLWrapData.ConfFileInfo info) {


        menubinding = PreviewlistBinding.inflate(getLayoutInflater());
        Animation animationobj = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        AlphaAnimation alp = new AlphaAnimation(0f, 1f);
        list.clear();
        initPreview(info);
        m_CurrentPreview = info;
        // The page counter starts at page 1 on every open.
        m_CurrentPage = new ObservableInt(1);
        m_ListAdapter = new PreviewListAdapter(list, this);
        LinearLayoutManager manager = new LinearLayoutManager(menubinding.listview.getContext(), LinearLayoutManager.HORIZONTAL, false);
        menubinding.listview.setLayoutManager(manager);
        menubinding.listview.setAdapter(m_ListAdapter);
        // The snap helper stops scrolling on page boundaries, so the first visible item is the
        // page being shown.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(menubinding.listview);

        // The swipe listener is attached only to files of two or more pages; a single page is
        // already requested by initPreview.
        if(info.nTotalPageNum >= 2)
        {

            menubinding.listview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE){
                        // When scrolling stops, the 0-based first visible position plus one gives
                        // the page; at position 2 it checks page 3, requests it only if its image
                        // is still null, and then updates the counter.
                        int nCurrentPage = manager.findFirstVisibleItemPosition() + 1;
                        if(list.get(nCurrentPage - 1).imageData == null)
                        {
                            CXLBridgeAPI.downloadConfFile(info.strIndex, nCurrentPage);
                        }
                        m_CurrentPage.set( nCurrentPage );
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    manager.findFirstVisibleItemPosition();
                }
            });
        }

        alp.setDuration(200);
        menubinding.main.startAnimation(animationobj);
        menubinding.setActivity(this);
        // Shows the popup and binds the handle it returns, so the layout can use it.
        menubinding.setMy(CMConfMobileApp.PostShowPopupWindow2(CMConfMobileActivity_FileList.this, menubinding.getRoot()));
    }

    public ArrayList<PreviewInfo> list;
    public ObservableInt m_CurrentPage;
    /**
     * Refills the list with blank pages and asks the bridge for the first image. If the page count
     * is below 1, it adds one placeholder and requests page 0; with 4 pages it adds 4 placeholders
     * and requests page 1.
     */
    public void initPreview(CXLWrapData.ConfFileInfo info)
    {
        list.clear();
        if(info.nTotalPageNum < 1)
        {
            list.add( new PreviewInfo());
            CXLBridgeAPI.downloadConfFile(info.strIndex, 0);
        }else {
            for (int i = 0; i < info.nTotalPageNum; i++) {
                list.add(new PreviewInfo());
            }
            CXLBridgeAPI.downloadConfFile(info.strIndex, 1);
        }
    }

    public void OnConfFileDetailView(CXLWrapData.ConfFileInfo confFileInfo)
    {
        // Files that are not yet complete open no detail view.
        if(!confFileInfo.bComplete.get())
            return;
        // The popup is inflated and shown on the app's current activity rather than on this one.
        Activity activity = CMConfMobileApp.GetCurrentActivity();
        ConfFileDetailBinding myBinding = ConfFileDetailBinding.inflate(activity.getLayoutInflater());
        myBinding.setInfo(confFileInfo);
        Animation animationobj = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.slide_down);
        AlphaAnimation alp = new AlphaAnimation(0f, 1f);
        alp.setDuration(200);
        myBinding.move2.startAnimation(animationobj);
        myBinding.move.startAnimation(alp);
        myBinding.setMy( CMConfMobileApp.PostShowPopupWindow2(activity, myBinding.getRoot()) );
        myBinding.setCommand(CMConfCommand.getCommand());
        myBinding.setActivity(this);
    }

    /**
     * Shows the upload source menu; fileform decides which list the next upload goes to.
     */
    public void showMenu(boolean fileform) {
        bOriginalFile = fileform;
        CmconfmobileMenuFileBinding menuBinding = CmconfmobileMenuFileBinding.inflate(getLayoutInflater());
        Animation animationobj = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        AlphaAnimation alp = new AlphaAnimation(0f, 1f);
        alp.setDuration(200);
        menuBinding.move2.startAnimation(animationobj);
        menuBinding.move.startAnimation(alp);
        menuBinding.setMy(CMConfMobileApp.PostShowPopupWindow2(CMConfMobileActivity_FileList.this, menuBinding.getRoot()));
        menuBinding.setActivity(this);
    }

    public void onOpenAlbum()
    {
        // The temp path must be set before the pick, because the 1001 result copies the chosen
        // image to m_strSaveFilePath.
        InitSaveFileAndURI();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 1001);
    }
    public void onOpenCamera()
    {
        InitSaveFileAndURI();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // The camera writes the photo straight to the temp file, so the 1002 result only needs
        // m_strSaveFilePath.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, m_strSaveFileURI);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 1002);
    }
    public void onMyFolder()
    {
        // Opens the app's file explorer limited to the listed extensions; its result (request
        // 1000) carries the folder path and file name as separate extras.
        Intent intent = new Intent(this, FileExplorer.class);
        CPStringArray cpStringArray = new CPStringArray();
        cpStringArray.Add("PDF");
        cpStringArray.Add("PPT");
        cpStringArray.Add("PPTX");
        cpStringArray.Add("XLS");
        cpStringArray.Add("XLSX");
        cpStringArray.Add("DOC");
        cpStringArray.Add("DOCX");
        cpStringArray.Add("BMP");
        cpStringArray.Add("PNG");
        cpStringArray.Add("JPG");
        cpStringArray.Add("JPEG");
        cpStringArray.Add("GIF");

        intent.putExtra("SupportFileExtension", cpStringArray.GetData());
        startActivityForResult(intent, 1000);
    }

    public String m_strSaveFilePath;
    public Uri m_strSaveFileURI;

    public void InitSaveFileAndURI()
    {
        // Builds a unique temp name in external storage from the current time in milliseconds; at
        // 1234 ms the name is "tmp1234.jpg".
        String strFileName = String.format("%s/tmp%s.jpg", Environment.getExternalStorageDirectory(), String.valueOf(System.currentTimeMillis()));
        File tempFile = new File(strFileName);
        Uri fileUri = Uri.fromFile(tempFile); // 임시 저장할 file uri
        tempFile.deleteOnExit(); // 종료 될 때 삭제 되도록 함
        m_strSaveFilePath = strFileName;
        m_strSaveFileURI = fileUri;
    }
    /**
     * Reads the whole file into memory and uploads it to the current group room. On a read error
     * it logs and returns with no upload. The bridge's returned data becomes a ConfFileInfo that
     * is stored under its strIndex, replacing any entry with the same index.
     */
    public void UploadConfFile(String strFilePath, String strFileName, boolean bOriginal)
    {
        File file = new File(strFilePath);
        int nFileSize = (int)file.length();
        BufferedInputStream buffer;
        // The buffer is sized from file.length(), so a single read call is expected to fill it.
        byte[] data = new byte[nFileSize];
        try {
            buffer = new BufferedInputStream(new FileInputStream(file));
            buffer.read(data, 0, nFileSize);
            buffer.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        if(bOriginal)
        {
            CXLWrapData.ConfFileInfo info = new CXLWrapData.ConfFileInfo(CXLBridgeAPI.uploadOriginalConfFile(data, strFileName,CXLBridgeAPI.getMyGroupRoomIndex() ), false);
            CMConfViewModel.getViewModel().m_MapOriginalFileList.put(info.strIndex, info);
        }
        else
        {
            CXLWrapData.ConfFileInfo info = new CXLWrapData.ConfFileInfo(CXLBridgeAPI.uploadConfFile(data, strFileName, CXLBridgeAPI.getMyGroupRoomIndex()), false);
            CMConfViewModel.getViewModel().m_MapConfFileList.put(info.strIndex, info);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 200 from a child screen closes this screen too; other non-OK results are
        // ignored.
        if(resultCode == 200)
        {
            finish();
            return;
        }
        if(resultCode != RESULT_OK)
        {
            return;
        }
        switch(requestCode)
        {
            case 1000:
            {
                // Folder picker result: both extras must be present and non-empty, or nothing is
                // uploaded.
                if(data == null)
                    return;
                String strFilePath = data.getStringExtra("strFilePath");
                String strFileName = data.getStringExtra("strFileName");
                if(CMUtils.IsEmpty(strFilePath) || CMUtils.IsEmpty(strFileName))
                    return;
                // The full path is rebuilt as folder + "/" + name, while the bare name is what the
                // server receives.
                UploadConfFile(strFilePath + "/" + strFileName, strFileName, bOriginalFile);
            }
            break;
            case 1001:
            {
                Uri strFileURI = data.getData();
                try {
                    // Copies the picked image's content into the temp file, uploads it under its
                    // temp name such as "tmp1234.jpg", then deletes the temp file.
                    AssetFileDescriptor descriptor = getContentResolver().openAssetFileDescriptor(strFileURI, "r");
                    CPUtil.SaveFile(m_strSaveFilePath, descriptor.getFileDescriptor());
                    UploadConfFile(m_strSaveFilePath, m_strSaveFilePath.substring(m_strSaveFilePath.lastIndexOf(File.separator) + 1), bOriginalFile);
                    CPUtil.DeleteFile(m_strSaveFilePath);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            break;
            case 1002:
            {
                // The photo is already in the temp file, so it is uploaded under its temp name and
                // then deleted.
                UploadConfFile(m_strSaveFilePath, m_strSaveFilePath.substring(m_strSaveFilePath.lastIndexOf(File.separator) + 1), bOriginalFile);
                CPUtil.DeleteFile(m_strSaveFilePath);
            }
            break;

        }
    }
}
