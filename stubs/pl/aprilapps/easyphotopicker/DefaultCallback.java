// Stand-in for pl.aprilapps.easyphotopicker.DefaultCallback (EasyImage, not served): EasyImage's callbacks with nothing done on error or cancel.
package pl.aprilapps.easyphotopicker;

public abstract class DefaultCallback implements EasyImage.Callbacks {

    @Override
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
    }

    @Override
    public void onCanceled(EasyImage.ImageSource source, int type) {
    }
}
