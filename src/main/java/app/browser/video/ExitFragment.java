package app.browser.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.xbrowser3.videoDownloader.R;

/**
 * The exit screen: Exit finishes the activity, Cancel pops the screen off the back stack.
 */
public class ExitFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exit, container, false);
        view.findViewById(R.id.btn_exit).setOnClickListener(v -> requireActivity().finish());
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> getParentFragmentManager().popBackStack());
        return view;
    }
}
