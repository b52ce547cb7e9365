package app.browser.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.n.b.m;

import com.xbrowser3.videoDownloader.R;

/**
 * The exit screen: Exit finishes the activity, Cancel pops the screen off the back stack.
 */
public class ExitFragment extends m {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exit, container, false);
        view.findViewById(R.id.btn_exit).setOnClickListener(v -> M0().finish());
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> t_2.manager.popBackStack());
        return view;
    }
}
