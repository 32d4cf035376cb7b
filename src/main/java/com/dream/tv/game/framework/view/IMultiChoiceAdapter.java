/*
 * Contract for an adapter with a check mode, checking items by position or all at once and
 * collecting the checked BasePo items.
 */
package com.dream.tv.game.framework.view;

import com.dream.tv.game.framework.data.BasePo;

import java.util.List;

interface IMultiChoiceAdapter {

    void check(int position);

    void unCheck(int position);

    void checkAll();

    void unCheckAll();

    void openCheckMode();

    void cancelCheckMode();

    boolean isCheckMode();

    List<BasePo> getAllCheckedList();
}
