/*
 * Dialog fragment that lets the user pick a language from the listlanguage string array. It shows
 * a single-choice list with the stored language type pre-checked. Confirm reports the checked row
 * position as a string to the listener and then opens MainActivity. Any other click reports a
 * cancel with an empty extra.
 */
package uz.nisdikkinchi;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class LanguageDialog extends DialogFragment implements View.OnClickListener {

    private OnConfirmListener mListener;
    private String mMessage;
    public SystemHelper systemHelper;
    private ListView listView;
    private Button btnDone;
    private String[] listlang;
    private RadioButton radioBtn;
    private RadioGroup rg;

    /**
     * The listener and message are kept in fields, not in fragment arguments, so a fragment the
     * system recreates comes back with no listener, and onClick then does nothing.
     */
    public static LanguageDialog newInstance(final OnConfirmListener listener, final String s) {
        final LanguageDialog dialog = new LanguageDialog();

        dialog.mListener = listener;
        dialog.mMessage = s;

        return dialog;
    }

    @Override
    public void onClick(View v) {

        if (mListener != null) {
            int id = v.getId();
            final OnConfirmListener listener = mListener;

            if (id == R.id.confirm) {
                // The row position becomes the extra: checking the second row sends "1".
                listener.onConfirm(true, String.valueOf(listView.getCheckedItemPosition()));
                startActivity(new Intent(getActivity(), MainActivity.class));
                dismiss();

            } else {
                listener.onConfirm(false, "");
                dismiss();
            }
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        // requestFeature has to run before the dialog gets its content view, which is why it is
        // called right after the dialog is built.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // When the fragment is shown as a dialog, it builds the dialog before inflating its view,
        // so systemHelper is ready when onCreateView uses it.
        systemHelper = SystemHelper.getInstance(getActivity());


        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout to use as dialog or embedded fragment
        View v = getActivity().getLayoutInflater().inflate(
                R.layout.langtype, container);
        getDialog().setTitle(R.string.lang);
        v.findViewById(R.id.confirm).setOnClickListener(this);


        listView = (ListView) v.findViewById(R.id.langlist);


        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listlang = getResources().getStringArray(R.array.listlanguage);
        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.listlanguage, android.R.layout.simple_list_item_single_choice);
        listView.setAdapter(arrayAdapter);

        // An empty stored type checks row 0; type "1" checks the second row. A type that is not
        // numeric makes parseInt throw.
        int mposition = Integer.parseInt(systemHelper.getLanguageType().length() > 0 ? systemHelper.getLanguageType() : "0");

        listView.setItemChecked(mposition, true);

        listlang = getResources().getStringArray(R.array.listlanguage);

        btnDone = (Button) v.findViewById(R.id.confirm);
        // Sets the same listener already set above; the confirm button is the only view that gets
        // it.
        btnDone.setOnClickListener(this);


        return v;
    }

    public interface OnConfirmListener {
        public void onConfirm(boolean isConfirm, String extra);
    }

}
