/*
 * Turns an array of status strings into numbered rows, one string per row, for a list or grid.
 */
package ans.myapp.latest2017whatsAppstatus.Activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ans.myapp.latest2017whatsAppstatus.R;

class Adpter_Chooose_Status extends BaseAdapter
{

    Context context;
    String[] statusList;
    LayoutInflater inflter;

    public Adpter_Chooose_Status(Context applicationContext, String[] statusList)
    {
        this.context = applicationContext;
        this.statusList = statusList;
        inflter = LayoutInflater.from(applicationContext);
    }
    @Override
    public int getCount()
    {
        return statusList.length;
    }

    @Override
    public Object getItem(int i)
    {
        return statusList[i];
    }

    @Override
    public long getItemId(int i)
    {
        return i;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {

        // A fresh row is inflated on every call, and the recycled view argument is not reused.
        // With a null parent, the row root's layout params from XML are not applied.
        View v1 = inflter.inflate(R.layout.adpter_choosestatus, null);
        TextView tv_choosestatusss = v1.findViewById(R.id.tv_choosestatusss);
        TextView tv_counttt = v1.findViewById(R.id.tv_counttt);
        tv_choosestatusss.setText(statusList[i]);
        // Numbering is one-based: position 0 shows "1." and position 4 shows "5.".
        tv_counttt.setText(String.valueOf(i + 1) + ".");
        return v1;
    }
}
