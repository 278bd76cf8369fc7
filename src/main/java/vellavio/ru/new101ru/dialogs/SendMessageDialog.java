/*
 * A dialog form that sends a name, an email and a message text through the API's sendMessage call.
 * The email field is prefilled from the default shared preferences key "101ruEmail". On submit all
 * three fields are validated and each failing field is marked; any failure stops the send. The
 * text is then prefixed with device and app details and enqueued through the Gson-converting
 * service. The dialog closes only on an HTTP success whose body has status "1" and errorCode "0".
 * Every other outcome shows a failure toast and leaves the form open with its input.
 */
package vellavio.ru.new101ru.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import vellavio.ru.new101ru.Application;
import vellavio.ru.new101ru.R;
import vellavio.ru.new101ru.models.SendMessage;
import vellavio.ru.new101ru.network.API;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendMessageDialog extends Dialog{

    /**
     * Fetched lazily on the first valid submit; the cast requires the dialog's context to be an
     * Activity.
     */
    Application application;
    /**
     * Holds the latest submitted request; each valid submit replaces it.
     */
    Call<SendMessage> baseResponceCall;
    SharedPreferences sp;

    public SendMessageDialog(final Context context) {
        super(context, R.style.sendMessageDialogTheme);
        // The window resizes for the soft keyboard so the form's fields stay reachable while
        // typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setContentView(R.layout.send_dialog_layout);

        final EditText email = (EditText) findViewById(R.id.email);
        final EditText name = (EditText) findViewById(R.id.name);
        final EditText text = (EditText) findViewById(R.id.text);
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Falls back to an empty field when no address is saved.
        email.setText(sp.getString("101ruEmail", ""));
        TextView submit = (TextView) findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nameString = name.getText().toString();
                String emailString = email.getText().toString();
                String textString = text.getText().toString();
                // Every check runs even after one fails, so all invalid fields are marked in one
                // tap.
                boolean submit = true;
                if(nameString.equals("")){
                    name.setError("Заполните это поле");
                    submit = false;
                }
                if(!emailString.contains("@")){
                    email.setError("Некорректный формат E-Mail");
                    submit = false;
                }
                // This runs after the "@" check, so an empty email first gets the format error,
                // which is then replaced by the required-field error.
                if(emailString.equals("")){
                    email.setError("Заполните это поле");
                    submit = false;
                }
                if(textString.equals("")){
                    text.setError("Заполните это поле");
                    submit = false;
                }
                if(!submit){
                    return;
                }
                if (application == null){
                    application = ((Application) ((Activity) context).getApplication());
                }
                // The package info supplies the app version name for the metadata prefix.
                PackageInfo packageInfo = null;
                try {
                    packageInfo = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0);
                    int versionCode = packageInfo.versionCode;
                }catch (PackageManager.NameNotFoundException e){

                }
                String versionName = packageInfo.versionName;

                // Fallback prefix used if building the device details throws.
                String UserAgent = "Мета недоступна; TextMessage: ";
                try {
                    UserAgent = "UserAgent: AndroidApp_101;\n" +
                            " BrandPhone: " + Build.BRAND + ";\n" +
                            " ModelPhone: " + Build.MODEL + ";\n" +
                            " SeriesPhone: " + Build.MANUFACTURER + ";\n" +
                            " Android ver: " + Build.VERSION.SDK_INT + ";\n" +
                            " AppVersion: " + versionName + ";\n" +
                            " TextMessage: ";
                }catch (Exception e){

                }
                API mainApi = application.getServiceWithGsonConvertor();
                // The device metadata and the user's text are joined into one message argument,
                // sent with "apps" as the first argument.
                baseResponceCall = mainApi.sendMessage("apps", nameString, emailString, UserAgent + textString);
                baseResponceCall.enqueue(new Callback<SendMessage>() {
                    @Override
                    public void onResponse(Call<SendMessage> call, Response<SendMessage> response) {
                        if (response.isSuccessful()) {
                            String errorCode = response.body().getErrorCode();
                            // Both fields must match; an HTTP success with any other values counts
                            // as a failure.
                            if(response.body().getStatus().equals("1") && errorCode.equals("0")) {
                                Toast.makeText(context, "Cпасибо! Ваша заявка принята к рассмотрению", Toast.LENGTH_SHORT).show();
                                // Dismissing only here keeps the typed input available for a retry
                                // after any failure.
                                dismiss();
                            }else {
                                Toast.makeText(context, "Не удалось отпправить запрос, повторите позже", Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(context, "Не удалось отпправить запрос, повторите позже", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<SendMessage> call, Throwable t) {
                        Toast.makeText(context, "Не удалось отпправить запрос, повторите позже", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
