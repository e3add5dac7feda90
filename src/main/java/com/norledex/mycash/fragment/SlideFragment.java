/*
 * Shows one slide with an image, a title and a description taken from its arguments Bundle.
 * newInstance packs the three values under fixed keys. onCreateView finds the views and reads
 * those values back, and onViewCreated puts them into the views. Arguments must be set, as
 * newInstance does, before the view is created.
 */
package com.norledex.mycash.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.norledex.mycash.R;

public class SlideFragment extends Fragment {

    /**
     * Keys shared by newInstance, which writes the arguments, and onCreateView, which reads them.
     */
    private static final String IMAGE_RESOURCE="image_resource";
    private static final String TITLE_STRING="title";
    private static final String DESCRIPTION_STRING="description";
    Drawable mIcon;
    String mTitle, mDescription;
    int mImageSource;
    ImageView mBackgroundImage;
    TextView mTitleView, mDescriptionView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_slide, container, false);
        mBackgroundImage =view.findViewById(R.id.slide_icon);
        mTitleView=view.findViewById(R.id.slide_title);
        mDescriptionView=view.findViewById(R.id.slide_description);
        Bundle bundle=getArguments();
        // A missing image key gives 0 and a missing string key gives null.
        mImageSource=bundle.getInt(IMAGE_RESOURCE);
        mTitle=bundle.getString(TITLE_STRING);
        mDescription=bundle.getString(DESCRIPTION_STRING);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Uses the views and values stored in onCreateView, so it depends on that method having
        // run first.
        mBackgroundImage.setImageResource(mImageSource);
        mTitleView.setText(mTitle);
        mDescriptionView.setText(mDescription);
    }

    /**
     * Creating the slide through this method stores the values in arguments, which onCreateView
     * then reads back.
     */
    public static final SlideFragment newInstance(int imageSource, String title, String description){
        SlideFragment slideFragment=new SlideFragment();
        Bundle bundle=new Bundle();
        bundle.putInt(IMAGE_RESOURCE,imageSource);
        bundle.putString(TITLE_STRING,title);
        bundle.putString(DESCRIPTION_STRING,description);
        slideFragment.setArguments(bundle);
        return slideFragment;
    }
}
