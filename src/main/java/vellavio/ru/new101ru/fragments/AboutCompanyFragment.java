/*
 * Shows a fixed about-company screen. onCreateView inflates the layout without attaching it to the
 * container. Once the host activity exists, onActivityCreated sets the support action bar title to
 * the about-company string. No state is kept and no request is made.
 */
package vellavio.ru.new101ru.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import vellavio.ru.new101ru.R;

public class AboutCompanyFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_company, container, false);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast assumes the host is an AppCompatActivity that has a support action bar.
        if (getActivity() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.aboutcompany);
        }
    }
}
