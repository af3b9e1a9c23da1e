/*
 * Hook that a Hilt component implements to fill an AgendaFragment's injected fields.
 */
package com.jalronex.vconsol.ui.agenda;

public interface AgendaFragment_GeneratedInjector {
  void injectAgendaFragment(AgendaFragment agendaFragment);
}
